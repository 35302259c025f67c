/*
 * Makes a File usable as a CharIterable: iterator_2 gives the stored file to BinIO and returns the
 * CharIterator it produces. The forEach overloads, intIterator, intSpliterator, the boxed iterator
 * and the char spliterator are forwards that pass this object to CharIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.chars.CharConsumer;
import it.unimi.dsi.fastutil.chars.CharIterable;
import it.unimi.dsi.fastutil.chars.CharIterable$_CC;
import it.unimi.dsi.fastutil.chars.CharIterator;
import it.unimi.dsi.fastutil.chars.CharSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda31 implements CharIterable {
    /**
     * Final and assigned once in the constructor; a null argument is stored as is, since nothing
     * here checks it.
     */
    public final /* synthetic */ File f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda31(File file) {
        this.f$0 = file;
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
     * Supplies an int-typed iterator for this char source via CharIterable$_CC rather than BinIO.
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
     * Each call requests a new iterator from BinIO for the same file; no earlier one is reused.
     */
    @Override
    public final CharIterator iterator_2() {
        return BinIO._lambda$asCharIterable$6(this.f$0);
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
