package br.com.evdelin.service.ui.detail.frags

import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp

// Argument key under which the resale info is passed
val revendaInfoClassName: String = RevendaMaisInfoResp::class.java.name
