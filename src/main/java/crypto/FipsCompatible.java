package crypto;

/**
 * Marks a holder of a Tink FIPS compatibility value.
 */
public interface FipsCompatible {
}
