/*
 * Wraps a File as a DoubleIterable: iterator_2 hands the stored file to BinIO and returns the
 * DoubleIterator it builds. doubleIterator, doubleSpliterator, the forEach overloads, the boxed
 * iterator and spliterator forward this object to DoubleIterable$_CC without further work.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleConsumer;
import it.unimi.dsi.fastutil.doubles.DoubleIterable;
import it.unimi.dsi.fastutil.doubles.DoubleIterable$_CC;
import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda9 implements DoubleIterable {
    /**
     * Final and assigned once, with no null check, so the constructor argument is kept exactly as
     * given.
     */
    public final /* synthetic */ File f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda9(File file) {
        this.f$0 = file;
    }

    /**
     * Yields the same DoubleIterator type as iterator_2, but routes through DoubleIterable$_CC.
     */
    @Override
    public DoubleIterator doubleIterator() {
        return DoubleIterable$_CC.$default$doubleIterator(this);
    }

    @Override
    public DoubleSpliterator doubleSpliterator() {
        return DoubleIterable$_CC.$default$doubleSpliterator(this);
    }

    @Override
    public void forEach(DoubleConsumer consumer) {
        DoubleIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        DoubleIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(java.util.function.DoubleConsumer consumer) {
        DoubleIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Each call asks BinIO for a new iterator over the same file; no earlier iterator is reused.
     */
    @Override
    public final DoubleIterator iterator_2() {
        return BinIO._lambda$asDoubleIterable$26(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return DoubleIterable$_CC.$default$iterator(this);
    }

    @Override
    public DoubleSpliterator spliterator_2() {
        return DoubleIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return DoubleIterable$_CC.$default$spliterator(this);
    }
}
