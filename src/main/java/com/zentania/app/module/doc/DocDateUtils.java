/*
 * Supplies shared date and size formatters, and picks the timestamp that orders a document record
 * in a given tab. The sort comparators call getSortTime on both records they compare.
 */
package com.zentania.app.module.doc;

import app.docstore.DocOpenRecord;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DocDateUtils {
    /**
     * Formats a four-digit year, two-digit month and two-digit day with dots between them, in the
     * device's default locale as read when the class loads.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    /**
     * Keeps at most one decimal and drops a trailing zero: 12.0 prints 12 and 1.26 prints 1.3.
     */
    public static final DecimalFormat sizeFormat = new DecimalFormat("0.#");

    /**
     * Uses openedAt for RECENT and deletedAt for RECENT_DELETED. Every other tab uses modifiedAt
     * when it is above zero and openedAt otherwise, so modifiedAt 0 with openedAt 500 gives 500.
     */
    public static long getSortTime(DocTabType docTabType, DocOpenRecord docOpenRecord) {
        long time;
        switch (docTabType) {
            case RECENT:
                time = docOpenRecord.openedAt;
                break;
            case RECENT_DELETED:
                time = docOpenRecord.deletedAt;
                break;
            default:
                // fall back to openedAt when modifiedAt is not set
                time = docOpenRecord.modifiedAt;
                if (time > 0L) {
                    break;
                }
                time = docOpenRecord.openedAt;
                break;
        }
        return time;
    }
}
