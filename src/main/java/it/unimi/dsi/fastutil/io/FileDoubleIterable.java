/*
 * Presents a file as a DoubleIterable. iterator_2 hands the stored File to
 * TextIO._lambda$asDoubleIterable$4. Every other method, including doubleIterator and both
 * spliterator forms, forwards to the static helper of the same name in DoubleIterable$_CC, passing
 * this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleConsumer;
import it.unimi.dsi.fastutil.doubles.DoubleIterable;
import it.unimi.dsi.fastutil.doubles.DoubleIterable$_CC;
import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class FileDoubleIterable implements DoubleIterable {
  /**
   * Final, and the constructor only stores the reference. A null or missing file therefore goes
   * unnoticed at construction.
   */
  public final File file;

  public FileDoubleIterable(File file) { this.file = file; }

  @Override
  public DoubleIterator doubleIterator() { return DoubleIterable$_CC.$default$doubleIterator(this); }

  @Override
  public DoubleSpliterator doubleSpliterator() { return DoubleIterable$_CC.$default$doubleSpliterator(this); }

  @Override
  public void forEach(DoubleConsumer consumer) { DoubleIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { DoubleIterable$_CC.$default$forEach(this, consumer); }

  /**
   * This parameter is fully qualified because the imported DoubleConsumer is fastutil's. The short
   * name would repeat the first forEach overload's signature and fail to compile.
   */
  @Override
  public void forEach(java.util.function.DoubleConsumer consumer) { DoubleIterable$_CC.$default$forEach(this, consumer); }

  /**
   * No iterator is cached, so each call reaches TextIO again with the same File.
   */
  @Override
  public final DoubleIterator iterator_2() { return TextIO._lambda$asDoubleIterable$4(this.file); }

  @Override
  public Iterator iterator() { return DoubleIterable$_CC.$default$iterator(this); }

  @Override
  public DoubleSpliterator spliterator_2() { return DoubleIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return DoubleIterable$_CC.$default$spliterator(this); }
}
