/*
 * Adapts a CharSequence into a CharIterable: iterator_2 passes the stored sequence to BinIO and
 * returns the CharIterator it builds. The forEach overloads, intIterator, intSpliterator, the
 * boxed iterator and the char spliterator forward this object to CharIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.chars.CharConsumer;
import it.unimi.dsi.fastutil.chars.CharIterable;
import it.unimi.dsi.fastutil.chars.CharIterable$_CC;
import it.unimi.dsi.fastutil.chars.CharIterator;
import it.unimi.dsi.fastutil.chars.CharSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda24 implements CharIterable {
    /**
     * Stored by reference with no copy, so later edits to a mutable sequence are what subsequent
     * iterator_2 calls hand to BinIO.
     */
    public final /* synthetic */ CharSequence f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda24(CharSequence charSequence) {
        this.f$0 = charSequence;
    }

    @Override
    public void forEach(CharConsumer consumer) {
        CharIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        CharIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(IntConsumer consumer) {
        CharIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Offers an IntIterator for int-based callers via CharIterable$_CC, not via BinIO directly.
     */
    @Override
    public IntIterator intIterator() {
        return CharIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return CharIterable$_CC.$default$intSpliterator(this);
    }

    /**
     * Each call goes to BinIO again; no earlier iterator is cached or reused.
     */
    @Override
    public final CharIterator iterator_2() {
        return BinIO._lambda$asCharIterable$7(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return CharIterable$_CC.$default$iterator(this);
    }

    @Override
    public CharSpliterator spliterator_2() {
        return CharIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return CharIterable$_CC.$default$spliterator(this);
    }
}
