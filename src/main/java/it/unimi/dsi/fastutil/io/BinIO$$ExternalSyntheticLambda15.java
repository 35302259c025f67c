/*
 * Makes a File usable as a ShortIterable: iterator_2 gives the stored file to BinIO and returns
 * the ShortIterator it produces. The int-typed members (intIterator, intSpliterator, forEach with
 * a JDK IntConsumer), the boxed iterator and the short spliterator are thin forwards that hand
 * this object to ShortIterable$_CC.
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
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda15 implements ShortIterable {
    /**
     * Set once from the constructor argument with no null check, and final, so it cannot change
     * between iterations.
     */
    public final /* synthetic */ File f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda15(File file) {
        this.f$0 = file;
    }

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
     * Gives int-based callers an IntIterator for this short source by delegating to
     * ShortIterable$_CC.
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
     * The only override that reaches BinIO; each call builds its iterator from the stored file
     * anew.
     */
    @Override
    public final ShortIterator iterator_2() {
        return BinIO._lambda$asShortIterable$10(this.f$0);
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
