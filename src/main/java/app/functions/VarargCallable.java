/*
 * Root contract: one abstract method taking any Object arguments, so lambdas can implement it.
 */
package app.functions;

public interface VarargCallable {
    Object call(Object... args);
}
