/*
 * Adapts a File and a ByteOrder into a CharIterable: iterator_2 passes both stored values to BinIO
 * and returns the CharIterator it builds. The forEach overloads, the int-typed intIterator and
 * intSpliterator, the boxed iterator and the char spliterator hand this object to CharIterable$_CC
 * and add nothing.
 */
package it.unimi.dsi.fastutil.io;

import it.unimi.dsi.fastutil.chars.CharConsumer;
import it.unimi.dsi.fastutil.chars.CharIterable;
import it.unimi.dsi.fastutil.chars.CharIterable$_CC;
import it.unimi.dsi.fastutil.chars.CharIterator;
import it.unimi.dsi.fastutil.chars.CharSpliterator;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSpliterator;

import java.io.File;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final /* synthetic */ class BinIO$$ExternalSyntheticLambda29 implements CharIterable {
    /**
     * The file and byte order are final and set as a pair, so every iterator from one instance
     * works from the same two values.
     */
    public final /* synthetic */ File f$0;
    public final /* synthetic */ ByteOrder f$1;

    public /* synthetic */ BinIO$$ExternalSyntheticLambda29(File file, ByteOrder byteOrder) {
        this.f$0 = file;
        this.f$1 = byteOrder;
    }

    /**
     * The CharConsumer, plain Consumer and JDK IntConsumer overloads all go to CharIterable$_CC
     * with the consumer unchanged.
     */
    @Override
    public void forEach(CharConsumer consumer) {
        CharIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(Consumer consumer) {
        CharIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public void forEach(IntConsumer consumer) {
        CharIterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public IntIterator intIterator() {
        return CharIterable$_CC.$default$intIterator(this);
    }

    @Override
    public IntSpliterator intSpliterator() {
        return CharIterable$_CC.$default$intSpliterator(this);
    }

    /**
     * Neither value is checked for null; both pass straight to BinIO on each call.
     */
    @Override
    public final CharIterator iterator_2() {
        return BinIO._lambda$asCharIterable$4(this.f$0, this.f$1);
    }

    @Override
    public Iterator iterator() {
        return CharIterable$_CC.$default$iterator(this);
    }

    @Override
    public CharSpliterator spliterator_2() {
        return CharIterable$_CC.$default$spliterator_2(this);
    }

    @Override
    public Spliterator spliterator() {
        return CharIterable$_CC.$default$spliterator(this);
    }
}
