package com.garravel.phone.ubication.land.instant;

/**
 * One row of the country codes list: the calling code with its plus, and the country's name.
 */
public class Pais {

    private final String numero;
    private final String pais;

    /**
     * Both values are kept exactly as given; nothing here checks them for null or format.
     */
    public Pais(String numero, String pais) {
        this.numero = numero;
        this.pais = pais;
    }

    public String getNumero() {
        return numero;
    }

    public String getPais() {
        return pais;
    }
}
