/*
 * Presents a CharSequence and a ByteOrder as an IntIterable: iterator_2 gives both stored values
 * to BinIO and returns the IntIterator it builds. The forEach overloads, intIterator, the boxed
 * iterator and both spliterator methods forward this object to IntIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.ints.IntConsumer;
import it.unimi.dsi.fastutil.ints.IntIterable;
import it.unimi.dsi.fastutil.ints.IntIterable$_CC;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda5 implements IntIterable {
    /**
     * Stored by reference without a copy, so a mutable sequence that changes after construction is
     * passed to BinIO in its changed form.
     */
    public final /* synthetic */ CharSequence f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda5(CharSequence charSequence, ByteOrder byteOrder) {
        this.f$0 = charSequence;
        this.f$1 = byteOrder;
    }

    /**
     * The fastutil IntConsumer, plain Consumer and JDK IntConsumer overloads reach IntIterable$_CC
     * with the consumer unchanged.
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
     * Neither stored value is checked for null before the call.
     */
    @Override
    public final IntIterator iterator_2() {
        return BinIO._lambda$asIntIterable$13(this.f$0, this.f$1);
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
