/*
 * Presents a file as a LongIterable. iterator_2 passes the stored File to
 * TextIO._lambda$asLongIterable$2. Every other method, including longIterator and longSpliterator,
 * forwards to the static helper of the same name in LongIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.longs.LongConsumer;
import it.unimi.dsi.fastutil.longs.LongIterable;
import it.unimi.dsi.fastutil.longs.LongIterable$_CC;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class FileLongIterable implements LongIterable {
  /**
   * Final and set only by the constructor, which neither opens the file nor checks it for null.
   */
  public final File file;

  public FileLongIterable(File file) { this.file = file; }

  @Override
  public void forEach(LongConsumer consumer) { LongIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { LongIterable$_CC.$default$forEach(this, consumer); }

  /**
   * This parameter is fully qualified because the imported LongConsumer is fastutil's. The short
   * name would duplicate the first forEach overload's signature and fail to compile.
   */
  @Override
  public void forEach(java.util.function.LongConsumer consumer) { LongIterable$_CC.$default$forEach(this, consumer); }

  /**
   * Nothing is cached, so each call reaches TextIO again with the same File.
   */
  @Override
  public final LongIterator iterator_2() { return TextIO._lambda$asLongIterable$2(this.file); }

  @Override
  public Iterator iterator() { return LongIterable$_CC.$default$iterator(this); }

  @Override
  public LongIterator longIterator() { return LongIterable$_CC.$default$longIterator(this); }

  @Override
  public LongSpliterator longSpliterator() { return LongIterable$_CC.$default$longSpliterator(this); }

  @Override
  public LongSpliterator spliterator_2() { return LongIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return LongIterable$_CC.$default$spliterator(this); }
}
