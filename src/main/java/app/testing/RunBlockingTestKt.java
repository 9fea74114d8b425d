package app.testing;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;

import kotlin.Deprecated;
import kotlin.ReplaceWith;
import kotlin.Unit;

public final class RunBlockingTestKt {

    /**
     * Calls the [testBody] on the [testContext] and fails with an AssertionError
     * if the context recorded any exception that is not a cancellation.
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "This API has been deprecated to integrate with Structured Concurrency.", replaceWith = @ReplaceWith(expression = "testContext.runBlockingTest(testBody)", imports = "kotlin.coroutines.test"))
    public static final void runBlockingTest(@NotNull TestContext testContext, @NotNull Function1<? super TestContext, Unit> testBody) {
        testBody.invoke(testContext);
        List<Throwable> unhandled = testContext.getExceptions();
        boolean onlyCancellations = true;
        for (Throwable throwable : unhandled) {
            if (!(throwable instanceof CancellationException)) {
                onlyCancellations = false;
                break;
            }
        }
        if (!onlyCancellations) {
            throw new AssertionError("Coroutine encountered unhandled exceptions:\n" + testContext.getExceptions());
        }
    }

    /**
     * Default-argument entry point: bit 0 of the mask selects a fresh TestContext.
     */
    public static void runBlockingTest$default(TestContext testContext, Function1 testBody, int mask, Object marker) {
        runBlockingTest((mask & 1) != 0 ? new TestContext(null, 1, null) : testContext, testBody);
    }
}
