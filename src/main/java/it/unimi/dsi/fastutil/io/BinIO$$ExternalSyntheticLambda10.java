/*
 * Turns a File into a BooleanIterable: iterator_2 passes the stored file to BinIO and returns the
 * BooleanIterator it builds. The forEach overloads, iterator and both spliterator methods add no
 * logic here; each passes this object to the static method of the same name in
 * BooleanIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import it.unimi.dsi.fastutil.booleans.BooleanIterable;
import it.unimi.dsi.fastutil.booleans.BooleanIterable$_CC;
import it.unimi.dsi.fastutil.booleans.BooleanIterator;
import it.unimi.dsi.fastutil.booleans.BooleanSpliterator;

import java.io.File;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda10 implements BooleanIterable {
    /**
     * Final and assigned once by the constructor, so repeated iterator_2 calls on one instance all
     * name the same file.
     */
    public final /* synthetic */ File f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda10(File file) {
        this.f$0 = file;
    }

    @Override
    public void forEach(BooleanConsumer consumer) {
        BooleanIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        BooleanIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Neither this method nor the constructor checks for null, so a null file first surfaces
     * inside BinIO.
     */
    @Override
    public final BooleanIterator iterator_2() {
        return BinIO._lambda$asBooleanIterable$0(this.f$0);
    }

    @Override
    public Iterator iterator() {
        return BooleanIterable$_CC.$default$iterator(this);
    }

    @Override
    public BooleanSpliterator spliterator_2() {
        return BooleanIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return BooleanIterable$_CC.$default$spliterator(this);
    }
}
