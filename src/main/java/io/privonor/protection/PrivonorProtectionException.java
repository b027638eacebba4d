package io.privonor.protection;

/**
 * An error of the Privonor protection component.
 */
public class PrivonorProtectionException extends Exception {
}
