package com.dalrarel

lateinit var instanceApp: MyApplication
