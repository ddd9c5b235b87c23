/*
 * Shows the Uang Muka Supplier screen as ScreenFrame alone, with a back button that runs onBack.
 */
package snr.keikopos.feature.transaksi.uang_muka_supplier

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun UangMukaSupplierScreen(onBack: () -> Unit) = ScreenFrame("Uang Muka Supplier", onBack)
