/*
 * Publishes Tink's ALGORITHM_NOT_FIPS compatibility value as a constant on a FipsCompatible class.
 */
package app.crypto.fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import crypto.FipsCompatible;

public final class AlgorithmNotFips implements FipsCompatible {
  public static final TinkFipsUtil.AlgorithmFipsCompatibility notFips =
      TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
}
