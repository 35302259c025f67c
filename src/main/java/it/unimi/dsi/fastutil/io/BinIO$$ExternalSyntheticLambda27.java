/*
 * Wraps a File as a LongIterable: iterator_2 hands the stored file to BinIO and returns the
 * LongIterator it builds. The forEach overloads, longIterator, the boxed iterator and both
 * spliterator methods pass this object to LongIterable$_CC and do nothing more.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.longs.LongConsumer;
import it.unimi.dsi.fastutil.longs.LongIterable;
import it.unimi.dsi.fastutil.longs.LongIterable$_CC;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda27 implements LongIterable {
    /**
     * Final and assigned once, without a null check, so a null file is kept as given.
     */
    public final /* synthetic */ File f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda27(File file) {
        this.f$0 = file;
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

    /**
     * Each call asks BinIO afresh for an iterator over the same file; nothing is cached.
     */
    @Override
    public final LongIterator iterator_2() {
        return BinIO._lambda$asLongIterable$22(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return LongIterable$_CC.$default$iterator(this);
    }

    /**
     * Returns the same LongIterator type as iterator_2, but is routed through LongIterable$_CC.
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
