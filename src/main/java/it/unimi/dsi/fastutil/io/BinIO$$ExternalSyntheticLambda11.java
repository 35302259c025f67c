/*
 * Presents a File together with a ByteOrder as an IntIterable: iterator_2 hands both stored values
 * to BinIO and returns the IntIterator it builds. Every other override, from the forEach overloads
 * to intIterator and the two spliterator methods, passes this object to the matching static helper
 * in IntIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntConsumer;
import it.unimi.dsi.fastutil.ints.IntIterable;
import it.unimi.dsi.fastutil.ints.IntIterable$_CC;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.io.File;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda11 implements IntIterable {
    /**
     * The file and the byte order are final and set together, so every iterator requested from one
     * instance receives the same pair.
     */
    public final /* synthetic */ File f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda11(File file, ByteOrder byteOrder) {
        this.f$0 = file;
        this.f$1 = byteOrder;
    }

    /**
     * The three forEach overloads take a fastutil IntConsumer, a plain Consumer and a JDK
     * IntConsumer; all three reach IntIterable$_CC with the consumer unchanged.
     */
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

    @Override
    public IntIterator intIterator() {
        return IntIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return IntIterable$_CC.$default$intSpliterator(this);
    }

    /**
     * Neither stored value is checked for null before BinIO receives it.
     */
    @Override
    public final IntIterator iterator_2() {
        return BinIO._lambda$asIntIterable$12(this.f$0, this.f$1);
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
