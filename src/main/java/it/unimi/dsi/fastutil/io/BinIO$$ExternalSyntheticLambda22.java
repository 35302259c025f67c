/*
 * Exposes a CharSequence as a DoubleIterable: iterator_2 hands the stored sequence to BinIO and
 * returns the DoubleIterator it builds. doubleIterator, doubleSpliterator, the three forEach
 * overloads, iterator and spliterator forward this object to DoubleIterable$_CC without further
 * logic.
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

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda22 implements DoubleIterable {
    /**
     * Held by reference, not copied, so a mutable sequence that changes after construction changes
     * what later iterator_2 calls pass to BinIO.
     */
    public final /* synthetic */ CharSequence f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda22(CharSequence charSequence) {
        this.f$0 = charSequence;
    }

    /**
     * Returns the same DoubleIterator type as iterator_2, but obtains it through
     * DoubleIterable$_CC.
     */
    @Override
    public DoubleIterator doubleIterator() {
        return DoubleIterable$_CC.$default$doubleIterator(this);
    }

    @Override
    public DoubleSpliterator doubleSpliterator() {
        return DoubleIterable$_CC.$default$doubleSpliterator(this);
    }

    @Override
    public void forEach(DoubleConsumer consumer) {
        DoubleIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        DoubleIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(java.util.function.DoubleConsumer consumer) {
        DoubleIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * No null check is made on the stored sequence before the call.
     */
    @Override
    public final DoubleIterator iterator_2() {
        return BinIO._lambda$asDoubleIterable$27(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return DoubleIterable$_CC.$default$iterator(this);
    }

    @Override
    public DoubleSpliterator spliterator_2() {
        return DoubleIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return DoubleIterable$_CC.$default$spliterator(this);
    }
}
