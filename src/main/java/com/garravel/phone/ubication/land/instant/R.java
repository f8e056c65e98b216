package com.garravel.phone.ubication.land.instant;

public final class R {
  public static final class color {
    public static final int blanco=0x7e010000;
    public static final int colorAccent=0x7e010001;
    public static final int colorPrimary=0x7e010002;
    public static final int colorPrimaryDark=0x7e010003;
    public static final int color_elemento1=0x7e010004;
    public static final int color_elemento2=0x7e010005;
    public static final int negro=0x7e010006;
    public static final int txt_app=0x7e010007;
  }
  public static final class dimen {
    public static final int activity_horizontal_margin=0x7e020000;
    public static final int activity_vertical_margin=0x7e020001;
    public static final int alto=0x7e020002;
    public static final int altopais=0x7e020003;
    public static final int ancho_galeria=0x7e020004;
    public static final int banner=0x7e020005;
  }
  public static final class id {
    public static final int FrameLayout1=0x7e030000;
    public static final int LinearLayoust=0x7e030001;
    public static final int LinearLayout=0x7e030002;
    public static final int LinearLayout1=0x7e030003;
    public static final int LinearLayout1b=0x7e030004;
    public static final int LinearLayouts=0x7e030005;
    public static final int adView=0x7e030006;
    public static final int back=0x7e030007;
    public static final int buscar=0x7e030008;
    public static final int cab=0x7e030009;
    public static final int capa_back=0x7e03000a;
    public static final int capa_botones=0x7e03000b;
    public static final int capa_cabecera=0x7e03000c;
    public static final int capa_datos=0x7e03000d;
    public static final int capa_elementos=0x7e03000e;
    public static final int capa_share=0x7e03000f;
    public static final int etphonen=0x7e030010;
    public static final int flmapa=0x7e030011;
    public static final int gpsenabled=0x7e030012;
    public static final int imageView=0x7e030013;
    public static final int imageView12=0x7e030014;
    public static final int imageView2=0x7e030015;
    public static final int imageView3=0x7e030016;
    public static final int info=0x7e030017;
    public static final int iv_back=0x7e030018;
    public static final int iv_checkit=0x7e030019;
    public static final int iv_countrycodes=0x7e03001a;
    public static final int iv_locator=0x7e03001b;
    public static final int iv_milocalizacion=0x7e03001c;
    public static final int iv_next=0x7e03001d;
    public static final int iv_numberLocation=0x7e03001e;
    public static final int iv_share=0x7e03001f;
    public static final int iv_start=0x7e030020;
    public static final int ly_interfaz=0x7e030021;
    public static final int ly_interfaz_main=0x7e030022;
    public static final int mapa=0x7e030023;
    public static final int screen=0x7e030024;
    public static final int share=0x7e030025;
    public static final int tv_pais=0x7e030026;
    public static final int tvnombrepa=0x7e030027;
    public static final int tvprefijo=0x7e030028;
    public static final int view5=0x7e030029;
  }
  public static final class layout {
    public static final int activity_country_codes=0x7e040000;
    public static final int activity_gps=0x7e040001;
    public static final int activity_localizacion_actual=0x7e040002;
    public static final int activity_localizarphone=0x7e040003;
    public static final int activity_main=0x7e040004;
    public static final int activity_menu=0x7e040005;
    public static final int elementopaises=0x7e040006;
  }
  public static final class mipmap {
    public static final int back=0x7e050000;
    public static final int back1=0x7e050001;
    public static final int back2=0x7e050002;
    public static final int barrita=0x7e050003;
    public static final int black_transp=0x7e050004;
    public static final int bt_countrycodes=0x7e050005;
    public static final int bt_myphonelocation=0x7e050006;
    public static final int bt_numberlocation=0x7e050007;
    public static final int bt_search=0x7e050008;
    public static final int bt_start=0x7e050009;
    public static final int buscador=0x7e05000a;
    public static final int cab_countrycodes=0x7e05000b;
    public static final int cab_myphonelocation=0x7e05000c;
    public static final int cab_numberlocation=0x7e05000d;
    public static final int cab_permissions=0x7e05000e;
    public static final int checkit=0x7e05000f;
    public static final int fondo_elemento1=0x7e050010;
    public static final int fondo_elemento2=0x7e050011;
    public static final int fondo_gral=0x7e050012;
    public static final int fondo_portada=0x7e050013;
    public static final int gps=0x7e050014;
    public static final int gps_off=0x7e050015;
    public static final int gps_on=0x7e050016;
    public static final int ic_launcher=0x7e050017;
    public static final int icono2_192=0x7e050018;
    public static final int icono2_circular_192=0x7e050019;
    public static final int icono_flecha=0x7e05001a;
    public static final int info=0x7e05001b;
    public static final int locator=0x7e05001c;
    public static final int locator_blue=0x7e05001d;
    public static final int mascara_imagen=0x7e05001e;
    public static final int minilogo=0x7e05001f;
    public static final int next=0x7e050020;
    public static final int separador=0x7e050021;
    public static final int share=0x7e050022;
  }
  public static final class string {
    public static final int app_name=0x7e060000;
    public static final int title_activity_maps=0x7e060001;
    public static final int title_instant=0x7e060002;
  }
  public static final class style {
    public static final int AppTheme=0x7e070000;
  }
}
