/*
 * Presents a File and a ByteOrder as a LongIterable: iterator_2 gives both stored values to BinIO
 * and returns the LongIterator it builds. The forEach overloads, longIterator, the boxed iterator
 * and both spliterator methods are forwards that hand this object to LongIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.longs.LongConsumer;
import it.unimi.dsi.fastutil.longs.LongIterable;
import it.unimi.dsi.fastutil.longs.LongIterable$_CC;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongSpliterator;

import java.io.File;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda18 implements LongIterable {
    /**
     * Final and set only in the constructor together with the byte order, so every iterator from
     * one instance works from the same file and order.
     */
    public final /* synthetic */ File f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda18(File file, ByteOrder byteOrder) {
        this.f$0 = file;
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

    /**
     * No null check happens before the call, so a null file or byte order first surfaces inside
     * BinIO.
     */
    @Override
    public final LongIterator iterator_2() {
        return BinIO._lambda$asLongIterable$20(this.f$0, this.f$1);
    }

    @Override
    public Iterator iterator() {
        return LongIterable$_CC.$default$iterator(this);
    }

    /**
     * Returns the same LongIterator type as iterator_2, but obtains it from LongIterable$_CC.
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
