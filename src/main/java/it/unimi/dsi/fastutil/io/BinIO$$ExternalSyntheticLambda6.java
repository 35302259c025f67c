/*
 * Turns a CharSequence into a ShortIterable: iterator_2 hands the stored sequence to BinIO and
 * returns the ShortIterator it builds. The int-typed members (intIterator, intSpliterator, forEach
 * with a JDK IntConsumer), the other forEach overloads, the boxed iterator and the short
 * spliterator forward this object to ShortIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;
import it.unimi.dsi.fastutil.shorts.ShortConsumer;
import it.unimi.dsi.fastutil.shorts.ShortIterable;
import it.unimi.dsi.fastutil.shorts.ShortIterable$_CC;
import it.unimi.dsi.fastutil.shorts.ShortIterator;
import it.unimi.dsi.fastutil.shorts.ShortSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda6 implements ShortIterable {
    /**
     * Held by reference and never copied, so edits to a mutable sequence after construction are
     * what later iterator_2 calls pass on.
     */
    public final /* synthetic */ CharSequence f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda6(CharSequence charSequence) {
        this.f$0 = charSequence;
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
     * Gives int-based callers an IntIterator for this short source through ShortIterable$_CC.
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
     * The only override that calls BinIO; each call asks again and nothing is cached.
     */
    @Override
    public final ShortIterator iterator_2() {
        return BinIO._lambda$asShortIterable$11(this.f$0);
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
