/*
 * Presents a character sequence as an IntIterable. iterator_2 passes the stored sequence to
 * TextIO._lambda$asIntIterable$1. Every other method forwards to the static helper of the same
 * name in IntIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntConsumer;
import it.unimi.dsi.fastutil.ints.IntIterable;
import it.unimi.dsi.fastutil.ints.IntIterable$_CC;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class CharSequenceIntIterable implements IntIterable {
  /**
   * Final and set only by the constructor, which keeps the given reference rather than copying it
   * and does not check it for null.
   */
  public final CharSequence sequence;

  public CharSequenceIntIterable(CharSequence sequence) { this.sequence = sequence; }

  @Override
  public void forEach(IntConsumer consumer) { IntIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { IntIterable$_CC.$default$forEach(this, consumer); }

  /**
   * This parameter is qualified in full because the imported IntConsumer is fastutil's. Without
   * the package, this method would have the same parameter type as the first forEach overload,
   * which does not compile.
   */
  @Override
  public void forEach(java.util.function.IntConsumer consumer) { IntIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public IntIterator intIterator() { return IntIterable$_CC.$default$intIterator(this); }

  @Override
  public IntSpliterator intSpliterator() { return IntIterable$_CC.$default$intSpliterator(this); }

  /**
   * Nothing is kept between calls, so each call goes to TextIO with the same sequence.
   */
  @Override
  public final IntIterator iterator_2() { return TextIO._lambda$asIntIterable$1(this.sequence); }

  @Override
  public Iterator iterator() { return IntIterable$_CC.$default$iterator(this); }

  @Override
  public IntSpliterator spliterator_2() { return IntIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return IntIterable$_CC.$default$spliterator(this); }
}
