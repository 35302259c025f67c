/*
 * Wraps a CharSequence as a FloatIterable: iterator_2 passes the stored sequence to BinIO and
 * returns the FloatIterator it builds. doubleIterator, doubleSpliterator, the forEach overloads,
 * the boxed iterator and the float spliterator add no logic; each hands this object to
 * FloatIterable$_CC.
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

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda4 implements FloatIterable {
    /**
     * Held by reference, not copied, so changes to a mutable sequence after construction reach
     * later iterator_2 calls.
     */
    public final /* synthetic */ CharSequence f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda4(CharSequence charSequence) {
        this.f$0 = charSequence;
    }

    /**
     * Lets callers that work in doubles iterate this float source through FloatIterable$_CC.
     */
    @Override
    public DoubleIterator doubleIterator() {
        return FloatIterable$_CC.$default$doubleIterator(this);
    }

    @Override
    public DoubleSpliterator doubleSpliterator() {
        return FloatIterable$_CC.$default$doubleSpliterator(this);
    }

    @Override
    public void forEach(FloatConsumer consumer) {
        FloatIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        FloatIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(DoubleConsumer consumer) {
        FloatIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * No null check is made, so a null sequence first surfaces inside BinIO.
     */
    @Override
    public final FloatIterator iterator_2() {
        return BinIO._lambda$asFloatIterable$19(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return FloatIterable$_CC.$default$iterator(this);
    }

    @Override
    public FloatSpliterator spliterator_2() {
        return FloatIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return FloatIterable$_CC.$default$spliterator(this);
    }
}
