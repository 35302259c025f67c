/*
 * Presents a character sequence as a BooleanIterable. iterator_2 is the one method with logic of
 * its own: it hands the stored sequence to TextIO._lambda$asBooleanIterable$7. Every other method
 * forwards to the static helper of the same name in BooleanIterable$_CC, passing this instance.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import it.unimi.dsi.fastutil.booleans.BooleanIterable;
import it.unimi.dsi.fastutil.booleans.BooleanIterable$_CC;
import it.unimi.dsi.fastutil.booleans.BooleanIterator;
import it.unimi.dsi.fastutil.booleans.BooleanSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class CharSequenceBooleanIterable implements BooleanIterable {
  /**
   * Final and assigned only once. The constructor keeps the caller's reference rather than a copy.
   */
  public final CharSequence sequence;

  /**
   * No null check is made, so a null sequence is stored and later passed to TextIO.
   */
  public CharSequenceBooleanIterable(CharSequence sequence) { this.sequence = sequence; }

  @Override
  public void forEach(BooleanConsumer consumer) { BooleanIterable$_CC.$default$forEach(this, consumer); }

  @Override
  public void forEach(Consumer consumer) { BooleanIterable$_CC.$default$forEach(this, consumer); }

  /**
   * Nothing is cached, so each call asks TextIO again with the same sequence.
   */
  @Override
  public final BooleanIterator iterator_2() { return TextIO._lambda$asBooleanIterable$7(this.sequence); }

  @Override
  public Iterator iterator() { return BooleanIterable$_CC.$default$iterator(this); }

  @Override
  public BooleanSpliterator spliterator_2() { return BooleanIterable$_CC.$default$spliterator_2(this); }

  @Override
  public Spliterator spliterator() { return BooleanIterable$_CC.$default$spliterator(this); }
}
