/*
 * Presents a File and a ByteOrder as a ShortIterable: iterator_2 passes both to BinIO and returns
 * the ShortIterator it builds. The int-typed views, the forEach overloads, the boxed iterator and
 * the short spliterator hand this object to ShortIterable$_CC and contain no logic of their own.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;
import it.unimi.dsi.fastutil.shorts.ShortConsumer;
import it.unimi.dsi.fastutil.shorts.ShortIterable;
import it.unimi.dsi.fastutil.shorts.ShortIterable$_CC;
import it.unimi.dsi.fastutil.shorts.ShortIterator;
import it.unimi.dsi.fastutil.shorts.ShortSpliterator;

import java.io.File;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda23 implements ShortIterable {
    /**
     * Final and set together with the byte order, so every iterator obtained from one instance is
     * built from the same pair.
     */
    public final /* synthetic */ File f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda23(File file, ByteOrder byteOrder) {
        this.f$0 = file;
        this.f$1 = byteOrder;
    }

    /**
     * The fastutil ShortConsumer, plain Consumer and JDK IntConsumer overloads all reach
     * ShortIterable$_CC with the consumer unchanged.
     */
    @Override
    public void forEach(ShortConsumer consumer) {
        ShortIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        ShortIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(IntConsumer consumer) {
        ShortIterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Supplies an int-typed iterator for this short source through ShortIterable$_CC.
     */
    @Override
    public IntIterator intIterator() {
        return ShortIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return ShortIterable$_CC.$default$intSpliterator(this);
    }

    /**
     * Neither value is checked for null before BinIO receives it.
     */
    @Override
    public final ShortIterator iterator_2() {
        return BinIO._lambda$asShortIterable$8(this.f$0, this.f$1);
    }

    @Override
    public Iterator iterator() {
        return ShortIterable$_CC.$default$iterator(this);
    }

    @Override
    public ShortSpliterator spliterator_2() {
        return ShortIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return ShortIterable$_CC.$default$spliterator(this);
    }
}
