/*
 * Presents a character sequence as a DoubleIterable. iterator_2 hands the stored sequence to
 * TextIO._lambda$asDoubleIterable$5. Every other method, including doubleIterator and both
 * spliterator forms, forwards to the static helper of the same name in DoubleIterable$_CC, passing
 * this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleConsumer;
import it.unimi.dsi.fastutil.doubles.DoubleIterable;
import it.unimi.dsi.fastutil.doubles.DoubleIterable$_CC;
import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class CharSequenceDoubleIterable implements DoubleIterable {
  /**
   * Final and never reassigned. The constructor keeps the reference it is given, so the sequence
   * is not copied.
   */
  public final CharSequence sequence;

  public CharSequenceDoubleIterable(CharSequence sequence) { this.sequence = sequence; }

  @Override
  public DoubleIterator doubleIterator() { return DoubleIterable$_CC.$default$doubleIterator(this); }

  @Override
  public DoubleSpliterator doubleSpliterator() { return DoubleIterable$_CC.$default$doubleSpliterator(this); }

  @Override
  public void forEach(DoubleConsumer consumer) { DoubleIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { DoubleIterable$_CC.$default$forEach(this, consumer); }

  /**
   * This parameter is written fully qualified because the imported DoubleConsumer is fastutil's.
   * The short name would repeat the signature of the first forEach overload and fail to compile.
   */
  @Override
  public void forEach(java.util.function.DoubleConsumer consumer) { DoubleIterable$_CC.$default$forEach(this, consumer); }

  /**
   * Each call goes back to TextIO with the same sequence, because the class caches no iterator.
   */
  @Override
  public final DoubleIterator iterator_2() { return TextIO._lambda$asDoubleIterable$5(this.sequence); }

  @Override
  public Iterator iterator() { return DoubleIterable$_CC.$default$iterator(this); }

  @Override
  public DoubleSpliterator spliterator_2() { return DoubleIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return DoubleIterable$_CC.$default$spliterator(this); }
}
