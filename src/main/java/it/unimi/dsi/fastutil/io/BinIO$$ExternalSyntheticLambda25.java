/*
 * Turns a CharSequence into a BooleanIterable: iterator_2 gives the stored sequence to BinIO and
 * returns the resulting BooleanIterator. The forEach overloads, iterator and both spliterator
 * methods forward this object to BooleanIterable$_CC.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import it.unimi.dsi.fastutil.booleans.BooleanIterable;
import it.unimi.dsi.fastutil.booleans.BooleanIterable$_CC;
import it.unimi.dsi.fastutil.booleans.BooleanIterator;
import it.unimi.dsi.fastutil.booleans.BooleanSpliterator;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda25 implements BooleanIterable {
    /**
     * Held by reference and never copied, so changes to a mutable sequence after construction
     * reach later iterator_2 calls.
     */
    public final /* synthetic */ CharSequence f$0;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda25(CharSequence charSequence) {
        this.f$0 = charSequence;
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
     * No null check is made, so a null sequence first surfaces inside BinIO.
     */
    @Override
    public final BooleanIterator iterator_2() {
        return BinIO._lambda$asBooleanIterable$1(this.f$0);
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
