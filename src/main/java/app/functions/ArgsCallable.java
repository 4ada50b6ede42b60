/*
 * Narrows VarargCallable with the same vararg call signature and adds no members.
 */
package app.functions;

public interface ArgsCallable extends VarargCallable{
    @Override
    Object call(Object... args);
}
