/*
 * Exposes a CharSequence and a ByteOrder as a DoubleIterable: iterator_2 forwards both stored
 * values to BinIO and returns its DoubleIterator. The doubleIterator, doubleSpliterator, forEach,
 * iterator and spliterator overrides all pass this object to DoubleIterable$_CC and do nothing
 * else.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleConsumer;
import it.unimi.dsi.fastutil.doubles.DoubleIterable;
import it.unimi.dsi.fastutil.doubles.DoubleIterable$_CC;
import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda17 implements DoubleIterable {
    /**
     * Stored by reference without copying, so a mutable sequence altered after construction
     * reaches BinIO in its altered form.
     */
    public final /* synthetic */ CharSequence f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda17(CharSequence charSequence, ByteOrder byteOrder) {
        this.f$0 = charSequence;
        this.f$1 = byteOrder;
    }

    @Override
    public DoubleIterator doubleIterator() {
        return DoubleIterable$_CC.$default$doubleIterator(this);
    }

    @Override
    public DoubleSpliterator doubleSpliterator() {
        return DoubleIterable$_CC.$default$doubleSpliterator(this);
    }

    /**
     * The fastutil DoubleConsumer, plain Consumer and JDK DoubleConsumer overloads all go to
     * DoubleIterable$_CC with the consumer unchanged.
     */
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
     * Neither captured value is checked for null here; both pass straight to BinIO.
     */
    @Override
    public final DoubleIterator iterator_2() {
        return BinIO._lambda$asDoubleIterable$25(this.f$0, this.f$1);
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
