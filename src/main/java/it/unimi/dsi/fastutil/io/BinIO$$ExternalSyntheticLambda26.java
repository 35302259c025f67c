/*
 * Exposes a CharSequence and a ByteOrder as a ShortIterable: iterator_2 gives both stored values
 * to BinIO and returns the ShortIterator it builds. The int-typed members, the three forEach
 * overloads, the boxed iterator and the short spliterator hand this object to ShortIterable$_CC
 * without adding logic.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;
import it.unimi.dsi.fastutil.shorts.ShortConsumer;
import it.unimi.dsi.fastutil.shorts.ShortIterable;
import it.unimi.dsi.fastutil.shorts.ShortIterable$_CC;
import it.unimi.dsi.fastutil.shorts.ShortIterator;
import it.unimi.dsi.fastutil.shorts.ShortSpliterator;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda26 implements ShortIterable {
    /**
     * Kept by reference with no copy, so a mutable sequence changed after construction reaches
     * BinIO in its changed form.
     */
    public final /* synthetic */ CharSequence f$0;
    /**
     * Final and set alongside the sequence; every iterator from one instance uses this same byte
     * order.
     */
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda26(CharSequence charSequence, ByteOrder byteOrder) {
        this.f$0 = charSequence;
        this.f$1 = byteOrder;
    }

    @Override
    public void forEach(ShortConsumer consumer) {
        ShortIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        ShortIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(IntConsumer consumer) {
        ShortIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Gives int-based callers an IntIterator over this short source through ShortIterable$_CC.
     */
    @Override
    public IntIterator intIterator() {
        return ShortIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return ShortIterable$_CC.$default$intSpliterator(this);
    }

    /**
     * The only override that calls BinIO; neither argument is checked for null first.
     */
    @Override
    public final ShortIterator iterator_2() {
        return BinIO._lambda$asShortIterable$9(this.f$0, this.f$1);
    }

    @Override
    public Iterator iterator() {
        return ShortIterable$_CC.$default$iterator(this);
    }

    @Override
    public ShortSpliterator spliterator_2() {
        return ShortIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return ShortIterable$_CC.$default$spliterator(this);
    }
}
