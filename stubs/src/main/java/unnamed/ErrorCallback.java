/*
 * Stand-in for the Leanplum SDK (A/B variables and device registration), which is not rebuilt:
 * only the members the game calls. No server is contacted; the A/B defaults stay in force.
 */
package unnamed;

public interface ErrorCallback {
    void error(Exception e);
}
