/*
 * Adapts a CharSequence and a ByteOrder into a CharIterable: iterator_2 hands both to BinIO and
 * returns the CharIterator built from them. The forEach overloads, the int-typed intIterator and
 * intSpliterator, the boxed iterator and the char spliterator forward this object to
 * CharIterable$_CC without adding logic.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.chars.CharConsumer;
import it.unimi.dsi.fastutil.chars.CharIterable;
import it.unimi.dsi.fastutil.chars.CharIterable$_CC;
import it.unimi.dsi.fastutil.chars.CharIterator;
import it.unimi.dsi.fastutil.chars.CharSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda16 implements CharIterable {
    /**
     * Held by reference, not copied, so content changes made to a mutable sequence after
     * construction are visible to later iterator_2 calls.
     */
    public final /* synthetic */ CharSequence f$0;
    /**
     * Final like the sequence; each iterator requested from this instance is built with this same
     * byte order.
     */
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda16(CharSequence charSequence, ByteOrder byteOrder) {
        this.f$0 = charSequence;
        this.f$1 = byteOrder;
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
     * Supplies an int-typed iterator for this char source through CharIterable$_CC rather than
     * through BinIO directly.
     */
    @Override
    public IntIterator intIterator() {
        return CharIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return CharIterable$_CC.$default$intSpliterator(this);
    }

    @Override
    public final CharIterator iterator_2() {
        return BinIO._lambda$asCharIterable$5(this.f$0, this.f$1);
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
