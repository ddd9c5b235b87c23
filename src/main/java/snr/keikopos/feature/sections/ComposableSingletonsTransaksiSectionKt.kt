/*
 * Holds one shared composable lambda per document screen. Each lambda takes a tab id string and
 * composes that screen for the tab. The screen also gets a trailing lambda that calls
 * DocTabs.closeScreen with that same id. The values are top-level and built once, so every tab
 * that shows the same screen reuses one lambda object and only the id argument differs. Being
 * internal, they can be reached only from within this module.
 */
package snr.keikopos.feature.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import snr.keikopos.feature.akuntansi.jurnal.JurnalTransaksiScreen
import snr.keikopos.feature.akuntansi.jurnal.ProsesJurnalScreen
import snr.keikopos.feature.produksi.SPKScreen
import snr.keikopos.feature.tabs.DocTabs
import snr.keikopos.feature.transaksi.biaya_operasional.BiayaOperasionalScreen
import snr.keikopos.feature.transaksi.bilyet_giro.BilyetGiroScreen
import snr.keikopos.feature.transaksi.expedisi.ExpedisiScreen
import snr.keikopos.feature.transaksi.kas_keluar.KasKeluarScreen
import snr.keikopos.feature.transaksi.kas_keluar.KasMasukScreen
import snr.keikopos.feature.transaksi.pembayaran_hutang.PembayaranHutangScreen
import snr.keikopos.feature.transaksi.pembelian.PembelianScreen
import snr.keikopos.feature.transaksi.penerimaan_piutang.PenerimaanPiutangScreen
import snr.keikopos.feature.transaksi.resto.ReservasiScreen
import snr.keikopos.feature.transaksi.resto.StockUsageScreen
import snr.keikopos.feature.transaksi.returbeli.ReturBeliScreen
import snr.keikopos.feature.transaksi.returjual.ReturJualScreen
import snr.keikopos.feature.transaksi.stock_opname.StockOpnameScreen
import snr.keikopos.feature.transaksi.transfer_stock.TransferStockScreen
import snr.keikopos.feature.transaksi.uang_muka_supplier.UangMukaSupplierScreen

// Tab contents: each screen receives a callback that closes its own tab.

internal val lambda1833695402 = composableLambdaInstance(
  key = -1833695402,
  tracked = false
) @Composable { tabId: String ->
  PembelianScreen {
    // The screen calls this closing lambda when it chooses to, which may be long after
    // composition. It still uses the tabId captured when this tab composed the screen.
    DocTabs.closeScreen(tabId) 
  }
}

/**
 * composableLambdaInstance wraps the body under an integer key that the Compose runtime uses as
 * the group identity. Setting tracked to false skips recording which scopes read this lambda. The
 * body here is fixed at creation, and only the tabId argument varies between calls.
 */
internal val lambda655768599 = composableLambdaInstance(
  key = 655768599,
  tracked = false
) @Composable { tabId: String ->
  ReturJualScreen {
    DocTabs.closeScreen(tabId) 
  }
}

/**
 * The val name repeats the key's digits without its sign, so the sign can't be read from the name.
 * For example, key -1149734696 sits under lambda1149734696.
 */
internal val lambda1149734696 = composableLambdaInstance(
  key = -1149734696,
  tracked = false
) @Composable { tabId: String ->
  ReturBeliScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda1339729305 = composableLambdaInstance(
  key = 1339729305,
  tracked = false
) @Composable { tabId: String ->
  UangMukaSupplierScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda465773990 = composableLambdaInstance(
  key = -465773990,
  tracked = false
) @Composable { tabId: String ->
  ExpedisiScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda2023690011 = composableLambdaInstance(
  key = 2023690011,
  tracked = false
) @Composable { tabId: String ->
  BilyetGiroScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda218186716 = composableLambdaInstance(
  key = 218186716,
  tracked = false
) @Composable { tabId: String ->
  BiayaOperasionalScreen {
    DocTabs.closeScreen(tabId) 
  }
}

/**
 * KasKeluarScreen and KasMasukScreen are both imported from the kas_keluar package, and each is
 * wired the same way.
 */
internal val lambda1587316579 = composableLambdaInstance(
  key = -1587316579,
  tracked = false
) @Composable { tabId: String ->
  KasKeluarScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda902147422 = composableLambdaInstance(
  key = 902147422,
  tracked = false
) @Composable { tabId: String ->
  KasMasukScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda1965221484 = composableLambdaInstance(
  key = -1965221484,
  tracked = false
) @Composable { tabId: String ->
  PenerimaanPiutangScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda524242517 = composableLambdaInstance(
  key = 524242517,
  tracked = false
) @Composable { tabId: String ->
  PembayaranHutangScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda1281260778 = composableLambdaInstance(
  key = -1281260778,
  tracked = false
) @Composable { tabId: String ->
  TransferStockScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda1208203223 = composableLambdaInstance(
  key = 1208203223,
  tracked = false
) @Composable { tabId: String ->
  StockOpnameScreen {
    DocTabs.closeScreen(tabId) 
  }
}

/**
 * The journal screens from the accounting package follow the same pattern as the transaction
 * screens. One id in gives one close call for that id.
 */
internal val lambda597300072 = composableLambdaInstance(
  key = -597300072,
  tracked = false
) @Composable { tabId: String ->
  JurnalTransaksiScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda1892163929 = composableLambdaInstance(
  key = 1892163929,
  tracked = false
) @Composable { tabId: String ->
  ProsesJurnalScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda86660634 = composableLambdaInstance(
  key = 86660634,
  tracked = false
) @Composable { tabId: String ->
  StockUsageScreen {
    // The resto screens, stock usage and reservation, close their tab the same way as every other
    // entry.
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda1718842661 = composableLambdaInstance(
  key = -1718842661,
  tracked = false
) @Composable { tabId: String ->
  ReservasiScreen {
    DocTabs.closeScreen(tabId) 
  }
}

internal val lambda770621340 = composableLambdaInstance(
  key = 770621340,
  tracked = false
) @Composable { tabId: String ->
  SPKScreen {
    // SPKScreen is the only entry from the production package. Closing it removes its tab through
    // the same DocTabs call.
    DocTabs.closeScreen(tabId) 
  }
}
