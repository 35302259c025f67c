/*
 * Presents a character sequence as a ShortIterable. iterator_2 passes the stored sequence to
 * TextIO._lambda$asShortIterable$11. The forEach overloads, the int views and the boxed iterator
 * and spliterators forward to static helpers in ShortIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;
import it.unimi.dsi.fastutil.shorts.ShortConsumer;
import it.unimi.dsi.fastutil.shorts.ShortIterable;
import it.unimi.dsi.fastutil.shorts.ShortIterable$_CC;
import it.unimi.dsi.fastutil.shorts.ShortIterator;
import it.unimi.dsi.fastutil.shorts.ShortSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class CharSequenceShortIterable implements ShortIterable {
  /**
   * Final, and the constructor stores the caller's reference as is, with no copy and no null
   * check.
   */
  public final CharSequence sequence;

  public CharSequenceShortIterable(CharSequence sequence) { this.sequence = sequence; }

  @Override
  public void forEach(ShortConsumer consumer) { ShortIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { ShortIterable$_CC.$default$forEach(this, consumer); }

  /**
   * This IntConsumer is the java.util.function one, so it does not clash with the ShortConsumer
   * overload. Java picks among the three overloads by the static type of the argument.
   */
  @Override
  public void forEach(IntConsumer consumer) { ShortIterable$_CC.$default$forEach(this, consumer); }

  /**
   * The int views are built in ShortIterable$_CC, and this class adds no conversion of its own.
   */
  @Override
  public IntIterator intIterator() { return ShortIterable$_CC.$default$intIterator(this); }

  @Override
  public IntSpliterator intSpliterator() { return ShortIterable$_CC.$default$intSpliterator(this); }

  /**
   * Each call returns to TextIO with the same sequence, and no iterator is cached.
   */
  @Override
  public final ShortIterator iterator_2() { return TextIO._lambda$asShortIterable$11(this.sequence); }

  @Override
  public Iterator iterator() { return ShortIterable$_CC.$default$iterator(this); }

  @Override
  public ShortSpliterator spliterator_2() { return ShortIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return ShortIterable$_CC.$default$spliterator(this); }
}
