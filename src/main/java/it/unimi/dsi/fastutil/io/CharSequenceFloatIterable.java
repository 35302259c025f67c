/*
 * Presents a character sequence as a FloatIterable. iterator_2 hands the stored sequence to
 * TextIO._lambda$asFloatIterable$13. The double views, the three forEach overloads and the boxed
 * iterator and spliterators forward to static helpers in FloatIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;
import it.unimi.dsi.fastutil.floats.FloatConsumer;
import it.unimi.dsi.fastutil.floats.FloatIterable;
import it.unimi.dsi.fastutil.floats.FloatIterable$_CC;
import it.unimi.dsi.fastutil.floats.FloatIterator;
import it.unimi.dsi.fastutil.floats.FloatSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

public final class CharSequenceFloatIterable implements FloatIterable {
  /**
   * Final and set once by the constructor from the caller's reference, with no copy and no null
   * check.
   */
  public final CharSequence sequence;

  public CharSequenceFloatIterable(CharSequence sequence) { this.sequence = sequence; }

  /**
   * The double views come from FloatIterable$_CC, and this class does no float-to-double work
   * itself.
   */
  @Override
  public DoubleIterator doubleIterator() { return FloatIterable$_CC.$default$doubleIterator(this); }

  @Override
  public DoubleSpliterator doubleSpliterator() { return FloatIterable$_CC.$default$doubleSpliterator(this); }

  /**
   * The overloads take a FloatConsumer, a boxed Consumer and a java.util.function.DoubleConsumer.
   * Java chooses one by the static type of the argument.
   */
  @Override
  public void forEach(FloatConsumer consumer) { FloatIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { FloatIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(DoubleConsumer consumer) { FloatIterable$_CC.$default$forEach(this, consumer); }

  /**
   * Each call reaches TextIO again with the same sequence, and nothing is cached here.
   */
  @Override
  public final FloatIterator iterator_2() { return TextIO._lambda$asFloatIterable$13(this.sequence); }

  @Override
  public Iterator iterator() { return FloatIterable$_CC.$default$iterator(this); }

  @Override
  public FloatSpliterator spliterator_2() { return FloatIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return FloatIterable$_CC.$default$spliterator(this); }
}
