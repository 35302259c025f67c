/*
 * Wraps a File as a FloatIterable; iterator_2 is the only method here that calls BinIO, and it
 * returns the FloatIterator built from the stored file. The double-typed members (doubleIterator,
 * doubleSpliterator, forEach with a DoubleConsumer), boxed iteration and the float spliterator all
 * pass this object to FloatIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;
import it.unimi.dsi.fastutil.floats.FloatConsumer;
import it.unimi.dsi.fastutil.floats.FloatIterable;
import it.unimi.dsi.fastutil.floats.FloatIterable$_CC;
import it.unimi.dsi.fastutil.floats.FloatIterator;
import it.unimi.dsi.fastutil.floats.FloatSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda14 implements FloatIterable {
    /**
     * Final and assigned only in the constructor; a null argument is stored as is, because nothing
     * here checks it.
     */
    public final /* synthetic */ File f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda14(File file) {
        this.f$0 = file;
    }

    /**
     * Lets callers that work in doubles iterate this float source, through the helper in
     * FloatIterable$_CC that receives this object.
     */
    @Override
    public DoubleIterator doubleIterator() {
        return FloatIterable$_CC.$default$doubleIterator(this);
    }

    @Override
    public DoubleSpliterator doubleSpliterator() {
        return FloatIterable$_CC.$default$doubleSpliterator(this);
    }

    @Override
    public void forEach(FloatConsumer consumer) {
        FloatIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        FloatIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(DoubleConsumer consumer) {
        FloatIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Each call goes to BinIO again with the same file; nothing here caches a previously returned
     * iterator.
     */
    @Override
    public final FloatIterator iterator_2() {
        return BinIO._lambda$asFloatIterable$18(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return FloatIterable$_CC.$default$iterator(this);
    }

    @Override
    public FloatSpliterator spliterator_2() {
        return FloatIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return FloatIterable$_CC.$default$spliterator(this);
    }
}
