package id.velritec.app

import com.facebook.react.ReactActivity

class MainActivity : ReactActivity()
