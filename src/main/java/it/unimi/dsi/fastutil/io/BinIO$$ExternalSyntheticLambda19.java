/*
 * Wraps a File and a ByteOrder as a FloatIterable: iterator_2 passes both stored values to BinIO
 * and returns the FloatIterator built from them. The double-typed views, the forEach overloads,
 * the boxed iterator and the float spliterator each pass this object to FloatIterable$_CC and add
 * no logic of their own.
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
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda19 implements FloatIterable {
    /**
     * The file and byte order are final and set as a pair in the constructor, so they cannot
     * diverge between two iterator_2 calls.
     */
    public final /* synthetic */ File f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda19(File file, ByteOrder byteOrder) {
        this.f$0 = file;
        this.f$1 = byteOrder;
    }

    /**
     * Provides a DoubleIterator for this float source through FloatIterable$_CC, for callers that
     * work in doubles.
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
     * The only override that calls BinIO; each call requests a new iterator with the same two
     * arguments.
     */
    @Override
    public final FloatIterator iterator_2() {
        return BinIO._lambda$asFloatIterable$16(this.f$0, this.f$1);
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
