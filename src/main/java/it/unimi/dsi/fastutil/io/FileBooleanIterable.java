/*
 * Presents a file as a BooleanIterable. iterator_2 hands the stored File to
 * TextIO._lambda$asBooleanIterable$6, and every other method forwards to the static helper of the
 * same name in BooleanIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import it.unimi.dsi.fastutil.booleans.BooleanIterable;
import it.unimi.dsi.fastutil.booleans.BooleanIterable$_CC;
import it.unimi.dsi.fastutil.booleans.BooleanIterator;
import it.unimi.dsi.fastutil.booleans.BooleanSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class FileBooleanIterable implements BooleanIterable {
  /**
   * Final and set once by the constructor. The constructor does not check that the file is
   * non-null or that it exists.
   */
  public final File file;

  public FileBooleanIterable(File file) { this.file = file; }

  @Override
  public void forEach(BooleanConsumer consumer) { BooleanIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { BooleanIterable$_CC.$default$forEach(this, consumer); }

  /**
   * The class keeps no iterator, so every call goes back to TextIO with the same File.
   */
  @Override
  public final BooleanIterator iterator_2() { return TextIO._lambda$asBooleanIterable$6(this.file); }

  @Override
  public Iterator iterator() { return BooleanIterable$_CC.$default$iterator(this); }

  @Override
  public BooleanSpliterator spliterator_2() { return BooleanIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return BooleanIterable$_CC.$default$spliterator(this); }
}
