/*
 * Exposes a CharSequence and a ByteOrder as a LongIterable whose iterator_2 asks BinIO for a
 * LongIterator built from the two stored values. The forEach overloads, iterator, longIterator and
 * both spliterator methods add no logic of their own; each forwards this object to
 * LongIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.longs.LongConsumer;
import it.unimi.dsi.fastutil.longs.LongIterable;
import it.unimi.dsi.fastutil.longs.LongIterable$_CC;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongSpliterator;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda12 implements LongIterable {
    /**
     * Kept by reference with no copy, so if a mutable sequence such as a StringBuilder changes
     * after construction, later iterator_2 calls pass the changed content to BinIO.
     */
    public final /* synthetic */ CharSequence f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda12(CharSequence charSequence, ByteOrder byteOrder) {
        this.f$0 = charSequence;
        this.f$1 = byteOrder;
    }

    @Override
    public void forEach(LongConsumer consumer) {
        LongIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        LongIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(java.util.function.LongConsumer consumer) {
        LongIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final LongIterator iterator_2() {
        return BinIO._lambda$asLongIterable$21(this.f$0, this.f$1);
    }

    @Override
    public Iterator iterator() {
        return LongIterable$_CC.$default$iterator(this);
    }

    /**
     * Returns the same LongIterator type as iterator_2, but is routed through LongIterable$_CC
     * rather than straight to BinIO.
     */
    @Override
    public LongIterator longIterator() {
        return LongIterable$_CC.$default$longIterator(this);
    }

    @Override
    public LongSpliterator longSpliterator() {
        return LongIterable$_CC.$default$longSpliterator(this);
    }

    @Override
    public LongSpliterator spliterator_2() {
        return LongIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return LongIterable$_CC.$default$spliterator(this);
    }
}
