/*
 * Presents a CharSequence as an IntIterable: iterator_2 passes the stored sequence to BinIO and
 * returns the IntIterator it builds. The forEach overloads, intIterator, the boxed iterator and
 * both spliterator methods forward this object to IntIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntConsumer;
import it.unimi.dsi.fastutil.ints.IntIterable;
import it.unimi.dsi.fastutil.ints.IntIterable$_CC;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda28 implements IntIterable {
    /**
     * Held by reference and not copied, so edits to a mutable sequence after construction are what
     * later iterator_2 calls pass on.
     */
    public final /* synthetic */ CharSequence f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda28(CharSequence charSequence) {
        this.f$0 = charSequence;
    }

    @Override
    public void forEach(IntConsumer consumer) {
        IntIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        IntIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(java.util.function.IntConsumer consumer) {
        IntIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Yields an IntIterator like iterator_2, but obtains it from IntIterable$_CC.
     */
    @Override
    public IntIterator intIterator() {
        return IntIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return IntIterable$_CC.$default$intSpliterator(this);
    }

    /**
     * No null check is made before the stored sequence reaches BinIO.
     */
    @Override
    public final IntIterator iterator_2() {
        return BinIO._lambda$asIntIterable$15(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return IntIterable$_CC.$default$iterator(this);
    }

    @Override
    public IntSpliterator spliterator_2() {
        return IntIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return IntIterable$_CC.$default$spliterator(this);
    }
}
