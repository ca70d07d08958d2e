/*
 * Listener that SvgaHelper calls after a finished animation's delayed stop runs.
 */
package cn.telviria.mt.migrate

interface CallBackFinsh {

    fun finisCom()

}
