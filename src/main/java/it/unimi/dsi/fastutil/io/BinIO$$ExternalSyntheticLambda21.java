/*
 * Turns a File into a ByteIterable: iterator_2 sends the stored file to BinIO and returns the
 * ByteIterator it gets back. The int-typed members (intIterator, intSpliterator, forEach with a
 * JDK IntConsumer), the boxed iterator and the byte spliterator pass this object to
 * ByteIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.bytes.ByteConsumer;
import it.unimi.dsi.fastutil.bytes.ByteIterable;
import it.unimi.dsi.fastutil.bytes.ByteIterable$_CC;
import it.unimi.dsi.fastutil.bytes.ByteIterator;
import it.unimi.dsi.fastutil.bytes.ByteSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda21 implements ByteIterable {
    /**
     * Final and assigned once; the constructor stores whatever it is given, null included.
     */
    public final /* synthetic */ File f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda21(File file) {
        this.f$0 = file;
    }

    @Override
    public void forEach(ByteConsumer consumer) {
        ByteIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        ByteIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(IntConsumer consumer) {
        ByteIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Gives int-based callers an IntIterator over this byte source by delegating to
     * ByteIterable$_CC.
     */
    @Override
    public IntIterator intIterator() {
        return ByteIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return ByteIterable$_CC.$default$intSpliterator(this);
    }

    /**
     * Nothing here caches the returned iterator, so each call asks BinIO again for the same file.
     */
    @Override
    public final ByteIterator iterator_2() {
        return BinIO._lambda$asByteIterable$2(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return ByteIterable$_CC.$default$iterator(this);
    }

    @Override
    public ByteSpliterator spliterator_2() {
        return ByteIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return ByteIterable$_CC.$default$spliterator(this);
    }
}
