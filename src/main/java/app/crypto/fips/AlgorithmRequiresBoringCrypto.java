/*
 * Publishes Tink's value for algorithms that are allowed in FIPS mode only when BoringCrypto is
 * available.
 */
package app.crypto.fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import crypto.FipsCompatible;

public final class AlgorithmRequiresBoringCrypto implements FipsCompatible {
  public static final TinkFipsUtil.AlgorithmFipsCompatibility requiresBoringCrypto =
      TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
