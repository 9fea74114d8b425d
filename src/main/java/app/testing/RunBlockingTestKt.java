package app.testing;

import h7.l_2;

import h9.d_2;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;

import o6.c_2;
import o6.g0_2;
import o6.j1_2;
import o6.t_2;

@t_2(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a2\u0010\u0006\u001a\u00020\u00032\b\b\u0002\u0010\u0001\u001a\u00020\u00002\u0017\u0010\u0005\u001a\u0013\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00030\u0002\u00a2\u0006\u0002\b\u0004H\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"Lj8/a;",
        "testContext", "Lkotlin/Function1;", "Lo6/j1;", "Lo6/j;", "testBody", "a", "(Lj8/a;Lh7/l;)V",
        "kotlinx-coroutines-core"}, k = 2, mv = {1, 4, 0})
public final class RunBlockingTestKt {

    /**
     * Calls the [testBody] on the [testContext] and fails with an AssertionError
     * if the context recorded any exception that is not a cancellation.
     */
    @c_2(level = DeprecationLevel.WARNING, message = "This API has been deprecated to integrate with Structured Concurrency.", replaceWith = @g0_2(expression = "testContext.runBlockingTest(testBody)", imports = "kotlin.coroutines.test"))
    public static final void runBlockingTest(@d_2 TestContext testContext, @d_2 l_2<? super TestContext, j1_2> testBody) {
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
    public static void runBlockingTest$default(TestContext testContext, l_2 testBody, int mask, Object marker) {
        runBlockingTest((mask & 1) != 0 ? new TestContext(null, 1, null) : testContext, testBody);
    }
}
