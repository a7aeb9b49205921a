/*
 * Compares document records by the time getSortTime picks for the DocTabType held in payload, with
 * the newest record first for kinds 0 to 2. The second record's time is passed first to
 * compareValues, which reverses the usual ascending order.
 */
package com.zentania.app.module.doc;

import android.text.Spannable;

import app.docstore.DocOpenRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DocSortComparator implements Comparator {
    // Selects which of the merged comparators this instance runs.
    public final int kind;
    /**
     * A DocTabType for kinds 0 to 2. It is cast again on each compare, so a wrong type fails at
     * the first comparison.
     */
    public final Object payload;

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                DocOpenRecord it = (DocOpenRecord) first;
                DocTabType sortType = (DocTabType) this.payload;
                DocOpenRecord it2 = (DocOpenRecord) second;
                // Records with times 100 and 300 give compareValues(300, 100), which is positive,
                // so the 300 record sorts ahead.
                long sortTime = DocDateUtils.getSortTime(sortType, it2);
                // newest first
                return ComparisonsKt.compareValues(Long.valueOf(sortTime), Long.valueOf(DocDateUtils.getSortTime(sortType, it)));
            // Same ordering as kind 0. Equal times return 0, so a stable sort keeps the incoming
            // order for ties.
            case 1:
                DocOpenRecord it3 = (DocOpenRecord) first;
                DocTabType sortType2 = (DocTabType) this.payload;
                DocOpenRecord it4 = (DocOpenRecord) second;
                long sortTime2 = DocDateUtils.getSortTime(sortType2, it4);
                return ComparisonsKt.compareValues(Long.valueOf(sortTime2), Long.valueOf(DocDateUtils.getSortTime(sortType2, it3)));
            case 2:
                DocOpenRecord it5 = (DocOpenRecord) first;
                DocTabType sortType3 = (DocTabType) this.payload;
                DocOpenRecord it6 = (DocOpenRecord) second;
                long sortTime3 = DocDateUtils.getSortTime(sortType3, it6);
                return ComparisonsKt.compareValues(Long.valueOf(sortTime3), Long.valueOf(DocDateUtils.getSortTime(sortType3, it5)));
            default:
                Spannable spannable = (Spannable) this.payload;
                if (first != null) {
                    throw new ClassCastException();
                }
                if (second != null) {
                    throw new ClassCastException();
                }
                int spanStart = spannable.getSpanStart(null);
                int spanStart2 = spannable.getSpanStart(null);
                if (spanStart > spanStart2) {
                    return 1;
                }
                return spanStart == spanStart2 ? 0 : -1;
        }
    }

    public DocSortComparator(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
