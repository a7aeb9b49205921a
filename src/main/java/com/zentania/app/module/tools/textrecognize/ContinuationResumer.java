/*
 * Adapts a coroutine continuation to a one-argument Kotlin function, so a callback can resume the
 * suspended caller by passing it a value.
 */
package com.zentania.app.module.tools.textrecognize;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationResumer implements Function1 {
   public final CancellableContinuationImpl continuation;

   public ContinuationResumer(CancellableContinuationImpl continuation) {
      this.continuation = continuation;
   }

   // Resumes the suspended caller with the recognized text.
   @Override
   public final Object invoke(Object text) {
      // The argument goes to resumeWith unchanged; Unit is returned only to satisfy Function1.
      this.continuation.resumeWith(text);
      return Unit.INSTANCE;
   }
}
