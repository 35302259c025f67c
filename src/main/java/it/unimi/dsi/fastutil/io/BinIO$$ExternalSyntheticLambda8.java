/*
 * Adapts a CharSequence into a ByteIterable: iterator_2 gives the stored sequence to BinIO and
 * returns the ByteIterator it builds. The int-typed intIterator, intSpliterator and forEach with a
 * JDK IntConsumer, along with the other forEach overloads, the boxed iterator and the byte
 * spliterator, pass this object to ByteIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.bytes.ByteConsumer;
import it.unimi.dsi.fastutil.bytes.ByteIterable;
import it.unimi.dsi.fastutil.bytes.ByteIterable$_CC;
import it.unimi.dsi.fastutil.bytes.ByteIterator;
import it.unimi.dsi.fastutil.bytes.ByteSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda8 implements ByteIterable {
    /**
     * Kept by reference with no copy, so a mutable sequence altered after construction reaches
     * later iterator_2 calls in its altered form.
     */
    public final /* synthetic */ CharSequence f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda8(CharSequence charSequence) {
        this.f$0 = charSequence;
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
     * Gives int-based callers an IntIterator over this byte source via ByteIterable$_CC.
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
     * The stored sequence is not checked for null before BinIO receives it.
     */
    @Override
    public final ByteIterator iterator_2() {
        return BinIO._lambda$asByteIterable$3(this.f$0);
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
