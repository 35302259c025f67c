/*
 * Exposes a File and a ByteOrder as a DoubleIterable: iterator_2 passes both stored values to
 * BinIO and returns the DoubleIterator it builds. doubleIterator, doubleSpliterator, the three
 * forEach overloads, iterator and spliterator forward this object to DoubleIterable$_CC and
 * contain no logic of their own.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.doubles.DoubleConsumer;
import it.unimi.dsi.fastutil.doubles.DoubleIterable;
import it.unimi.dsi.fastutil.doubles.DoubleIterable$_CC;
import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.doubles.DoubleSpliterator;

import java.io.File;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda7 implements DoubleIterable {
    /**
     * The file and byte order are final and set as a pair, so all iterators from one instance
     * receive the same two values.
     */
    public final /* synthetic */ File f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda7(File file, ByteOrder byteOrder) {
        this.f$0 = file;
        this.f$1 = byteOrder;
    }

    /**
     * Returns the same DoubleIterator type as iterator_2, but obtains it from DoubleIterable$_CC.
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
     * No null check is made; a null file or byte order reaches BinIO unchanged.
     */
    @Override
    public final DoubleIterator iterator_2() {
        return BinIO._lambda$asDoubleIterable$24(this.f$0, this.f$1);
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
