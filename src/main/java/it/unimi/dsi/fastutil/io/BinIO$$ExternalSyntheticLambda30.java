/*
 * Exposes a CharSequence and a ByteOrder as a FloatIterable: iterator_2 hands both stored values
 * to BinIO and returns its FloatIterator. The double-typed views (doubleIterator,
 * doubleSpliterator, forEach with a DoubleConsumer), the other forEach overloads, the boxed
 * iterator and the float spliterator all forward this object to FloatIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;
import it.unimi.dsi.fastutil.floats.FloatConsumer;
import it.unimi.dsi.fastutil.floats.FloatIterable;
import it.unimi.dsi.fastutil.floats.FloatIterable$_CC;
import it.unimi.dsi.fastutil.floats.FloatIterator;
import it.unimi.dsi.fastutil.floats.FloatSpliterator;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda30 implements FloatIterable {
    /**
     * Kept by reference with no copy, so a mutable sequence altered after construction is seen in
     * its altered form by later iterator_2 calls.
     */
    public final /* synthetic */ CharSequence f$0;
    /**
     * Final and set together with the sequence, so one instance always passes BinIO the same byte
     * order.
     */
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda30(CharSequence charSequence, ByteOrder byteOrder) {
        this.f$0 = charSequence;
        this.f$1 = byteOrder;
    }

    /**
     * Gives double-based callers an iterator over this float source through FloatIterable$_CC.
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
     * The only override that reaches BinIO; neither argument is checked for null beforehand.
     */
    @Override
    public final FloatIterator iterator_2() {
        return BinIO._lambda$asFloatIterable$17(this.f$0, this.f$1);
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
