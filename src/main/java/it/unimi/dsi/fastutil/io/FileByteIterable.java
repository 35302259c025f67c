/*
 * Presents a file as a ByteIterable. iterator_2 hands the stored File to
 * TextIO._lambda$asByteIterable$8. The forEach overloads, the int views and the boxed iterator and
 * spliterators forward to static helpers in ByteIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.bytes.ByteConsumer;
import it.unimi.dsi.fastutil.bytes.ByteIterable;
import it.unimi.dsi.fastutil.bytes.ByteIterable$_CC;
import it.unimi.dsi.fastutil.bytes.ByteIterator;
import it.unimi.dsi.fastutil.bytes.ByteSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class FileByteIterable implements ByteIterable {
  /**
   * Final and set only by the constructor, which neither opens the file nor checks it.
   */
  public final File file;

  public FileByteIterable(File file) { this.file = file; }

  /**
   * The overloads take byte, boxed and int consumers, and Java picks one by the static type of the
   * argument.
   */
  @Override
  public void forEach(ByteConsumer consumer) { ByteIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { ByteIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(IntConsumer consumer) { ByteIterable$_CC.$default$forEach(this, consumer); }

  /**
   * The int views come from ByteIterable$_CC, and this class does no conversion itself.
   */
  @Override
  public IntIterator intIterator() { return ByteIterable$_CC.$default$intIterator(this); }

  @Override
  public IntSpliterator intSpliterator() { return ByteIterable$_CC.$default$intSpliterator(this); }

  /**
   * Each call goes back to TextIO with the same File, and no iterator is held here between calls.
   */
  @Override
  public final ByteIterator iterator_2() { return TextIO._lambda$asByteIterable$8(this.file); }

  @Override
  public Iterator iterator() { return ByteIterable$_CC.$default$iterator(this); }

  @Override
  public ByteSpliterator spliterator_2() { return ByteIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return ByteIterable$_CC.$default$spliterator(this); }
}
