/*
 * Presents a character sequence as a ByteIterable. iterator_2 hands the stored sequence to
 * TextIO._lambda$asByteIterable$9. The forEach overloads, the int views and the boxed iterator and
 * spliterators all forward to static helpers in ByteIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.bytes.ByteConsumer;
import it.unimi.dsi.fastutil.bytes.ByteIterable;
import it.unimi.dsi.fastutil.bytes.ByteIterable$_CC;
import it.unimi.dsi.fastutil.bytes.ByteIterator;
import it.unimi.dsi.fastutil.bytes.ByteSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class CharSequenceByteIterable implements ByteIterable {
  /**
   * Final and set only by the constructor, which stores the given reference without copying it or
   * checking it for null.
   */
  public final CharSequence sequence;

  public CharSequenceByteIterable(CharSequence sequence) { this.sequence = sequence; }

  /**
   * The three forEach overloads take byte, boxed and int consumers. Java picks one by the static
   * type of the argument.
   */
  @Override
  public void forEach(ByteConsumer consumer) { ByteIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { ByteIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(IntConsumer consumer) { ByteIterable$_CC.$default$forEach(this, consumer); }

  /**
   * The int views are built in ByteIterable$_CC, and this class adds no conversion of its own.
   */
  @Override
  public IntIterator intIterator() { return ByteIterable$_CC.$default$intIterator(this); }

  @Override
  public IntSpliterator intSpliterator() { return ByteIterable$_CC.$default$intSpliterator(this); }

  /**
   * No state is kept between calls, so each call reaches TextIO with the same sequence.
   */
  @Override
  public final ByteIterator iterator_2() { return TextIO._lambda$asByteIterable$9(this.sequence); }

  @Override
  public Iterator iterator() { return ByteIterable$_CC.$default$iterator(this); }

  @Override
  public ByteSpliterator spliterator_2() { return ByteIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return ByteIterable$_CC.$default$spliterator(this); }
}
