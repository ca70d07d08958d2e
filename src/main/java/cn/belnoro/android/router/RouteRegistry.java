/*
 * Stand-in for the GravityEngine analytics SDK's route table (renamed package
 * cn.belnoro.android.router), written from its one caller, TRouter.init. The SDK's routed services
 * are not part of this build (stubs/gravity-engine stands in for them), so the table holds no route
 * and loading it adds none.
 */
package cn.belnoro.android.router;

/**
 * Abstract and package-private, so it cannot be instantiated and only this package can reach load.
 */
abstract class RouteRegistry {
    /**
     * Has no effect, however often it is called.
     */
    static void load() {
    }
}
