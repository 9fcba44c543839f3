-- Stand-in server (stubs/server, StubServer.java), not real data: a small seed for company 1 so every
-- screen has something to show. Logins (ad / sifre): personel / 1234 and Ayşe Kaya / 1234 (type 1,
-- personnel), admin / 1234 (type 2), musteri / 1234 (type 3, UNIVITA) and rebul / 1234 (type 3, REBUL).
-- Ids follow the INSERT order. Visits are in 2026; pictures are an 8x8 PNG as base64 text.
INSERT INTO users(ad, sifre, email, gender, tel, birth, adres, company_id, brand_id, ekip_id, bolge_id, type) VALUES
('personel', '1234', 'personel@ornek.com.tr', 0, '05321234567', '1990-04-12', 'Beşiktaş, İstanbul', 1, 0, 1, 1, 1),
('Ayşe Kaya', '1234', 'ayse.kaya@ornek.com.tr', 1, '05337654321', '1994-09-03', 'Üsküdar, İstanbul', 1, 0, 1, 2, 1),
('admin', '1234', 'admin@ornek.com.tr', 0, '02121112233', '1985-01-20', 'Şişli, İstanbul', 1, 0, 0, 1, 2),
('musteri', '1234', 'univita@ornek.com.tr', 1, '02164445566', '1988-06-30', 'Ataşehir, İstanbul', 1, 1, 0, 0, 3),
('rebul', '1234', 'rebul@ornek.com.tr', 0, '02127778899', '1982-11-15', 'Bakırköy, İstanbul', 1, 11, 0, 0, 3);
INSERT INTO brands(brand_id, name, company_id, active) VALUES
(1, 'UNIVITA', 1, 1), (2, 'BEEO', 1, 1), (3, 'Biomed', 1, 1), (4, 'BURMİNO', 1, 1), (5, 'ELİTE NATURAL', 1, 1),
(6, 'JUST FOR MEN', 1, 1), (7, 'KOMBUCHA', 1, 1), (8, 'MAYİ TUZ', 1, 1), (9, 'MILKSHAKE', 1, 1),
(10, 'NATURAGEN', 1, 1), (11, 'REBUL', 1, 1), (12, 'VARTA PİLLERİ', 1, 1), (13, 'PARGA', 1, 1),
(14, 'NİTA TOYS', 1, 1), (15, 'HUMM', 1, 1), (16, 'Oliwise Kozmetik', 1, 1), (17, 'Kaja Natural', 1, 1),
(18, 'Patiswiss', 1, 1), (19, 'AG KOZMETİK', 1, 1), (20, 'DERMİNİX', 1, 1), (21, 'NOI', 1, 1);
INSERT INTO products(name, brand, brand_id, category, barcode, sale_id, active, price, company_id) VALUES
('UNIVITA C Vitamini 1000 mg', 'UNIVITA', 1, 0, '8690000100011', 0, 1, '149,90', 1),
('UNIVITA Magnezyum 60 Tablet', 'UNIVITA', 1, 0, '8690000100028', 0, 1, '189,90', 1),
('UNIVITA Omega 3 Balık Yağı', 'UNIVITA', 1, 0, '8690000100035', 0, 1, '229,90', 1),
('BEEO Propolis Sprey 30 ml', 'BEEO', 2, 0, '8690000200018', 0, 1, '119,90', 1),
('BEEO Arı Sütü Bal Karışımı', 'BEEO', 2, 0, '8690000200025', 0, 1, '259,90', 1),
('Biomed Çinko 15 mg', 'Biomed', 3, 0, '8690000300015', 0, 1, '99,90', 1),
('ELİTE NATURAL Argan Şampuan 400 ml', 'ELİTE NATURAL', 5, 0, '8690000500012', 0, 1, '84,90', 1),
('Mayi Tuz Himalaya Kaya Tuzu 500 g', 'MAYİ TUZ', 8, 0, '8690000800013', 0, 1, '39,90', 1),
('REBUL Limon Kolonyası 250 ml', 'REBUL', 11, 0, '8690001100013', 0, 1, '74,90', 1),
('REBUL Lavanta Kolonyası 250 ml', 'REBUL', 11, 0, '8690001100020', 0, 1, '74,90', 1),
('VARTA AA Kalem Pil 4''lü', 'VARTA PİLLERİ', 12, 0, '4008496559817', 0, 1, '64,90', 1),
('VARTA AAA İnce Pil 4''lü', 'VARTA PİLLERİ', 12, 0, '4008496559824', 0, 1, '64,90', 1);
INSERT INTO regions(name, company_id) VALUES ('İstanbul Avrupa', 1), ('İstanbul Anadolu', 1), ('Ankara', 1),
('İzmir', 1), ('Muğla', 1), ('Bodrum', 1), ('Antalya', 1);
INSERT INTO mag_gr(ad, company_id) VALUES ('1M Migros', 1), ('2M Migros', 1), ('3M Migros', 1), ('5M Migros', 1),
('Macro Center', 1), ('MJet', 1), ('RossMann', 1), ('Watsons', 1), ('Carrefour', 1), ('Carrefour Mini', 1),
('Carrefour Süper', 1), ('Carrefour Hiper', 1), ('Carrefour Gurme', 1), ('Özdilek', 1), ('Eatly', 1);
INSERT INTO satis_nok(name, city, town, address, region, mag_gr, lat, lon, active, frequency, gp_rs, visit, company_id) VALUES
('Migros Beşiktaş', 'İstanbul', 'Beşiktaş', 'Barbaros Bulvarı No:12', 1, 3, '41.0431', '29.0075', 1, 2, '', 1, 1),
('Watsons Nişantaşı', 'İstanbul', 'Şişli', 'Teşvikiye Caddesi No:5', 1, 8, '41.0513', '28.9946', 1, 2, '', 1, 1),
('Carrefour Süper Bakırköy', 'İstanbul', 'Bakırköy', 'İstanbul Caddesi No:48', 1, 11, '40.9800', '28.8720', 1, 2, '', 1, 1),
('Rossmann Kadıköy', 'İstanbul', 'Kadıköy', 'Bahariye Caddesi No:40', 2, 7, '40.9880', '29.0290', 1, 2, '', 1, 1),
('Macro Center Ataşehir', 'İstanbul', 'Ataşehir', 'Atatürk Mahallesi Ataşehir Bulvarı No:7', 2, 5, '40.9920', '29.1240', 1, 2, '', 1, 1),
('Migros Üsküdar', 'İstanbul', 'Üsküdar', 'Hakimiyeti Milliye Caddesi No:21', 2, 2, '41.0260', '29.0150', 1, 2, '', 1, 1),
('Migros Çankaya', 'Ankara', 'Çankaya', 'Tunalı Hilmi Caddesi No:88', 3, 4, '39.9040', '32.8600', 1, 2, '', 1, 1),
('Watsons Karşıyaka', 'İzmir', 'Karşıyaka', 'Cemal Gürsel Caddesi No:310', 4, 8, '38.4550', '27.1100', 1, 2, '', 1, 1),
('Özdilek Bodrum', 'Muğla', 'Bodrum', 'Kıbrıs Şehitleri Caddesi No:3', 6, 14, '37.0350', '27.4300', 1, 2, '', 1, 1),
('Carrefour Hiper Antalya', 'Antalya', 'Muratpaşa', 'Tekelioğlu Caddesi No:55', 7, 12, '36.8550', '30.7400', 1, 2, '', 1, 1);
INSERT INTO rut(user_id, sta_id, active, d1, d2, d3, d4, d5, d6) VALUES
(1, 1, 1, 1, 0, 0, 1, 0, 0), (1, 2, 1, 0, 1, 0, 0, 1, 0), (1, 3, 1, 0, 0, 1, 0, 0, 1), (1, 4, 1, 1, 0, 1, 0, 1, 0),
(1, 7, 1, 0, 1, 0, 1, 0, 1), (2, 4, 1, 0, 1, 0, 1, 0, 0), (2, 5, 1, 1, 0, 1, 0, 1, 0), (2, 6, 1, 1, 1, 1, 1, 1, 1);
INSERT INTO ziyaret(uid, id, uniq, sta_name, sta_id, brand, brand_id, product, product_id, count, my_order, price,
  active, user_name, user_id, note, date, time, saved, lat, lon, company_id, region_id, mag_gr) VALUES
(1767597300000, 1, 1767597300000, 'Migros Beşiktaş', 1, 'UNIVITA', 1, 'UNIVITA C Vitamini 1000 mg', 1, 12, 0, '0', 1, 'personel', 1, 'Raf düzenlendi', '2026-01-05', '10:15:00', 1, '41.0431', '29.0075', 1, 1, 3),
(1767597300001, 1, 1767597300000, 'Migros Beşiktaş', 1, 'UNIVITA', 1, 'UNIVITA Magnezyum 60 Tablet', 2, 5, 4, '0', 1, 'personel', 1, '', '2026-01-05', '10:15:00', 1, '41.0431', '29.0075', 1, 1, 3),
(1767597300002, 1, 1767597300000, 'Migros Beşiktaş', 1, 'UNIVITA', 1, 'UNIVITA Omega 3 Balık Yağı', 3, 0, 10, '0', 0, 'personel', 1, 'Stok yok', '2026-01-05', '10:15:00', 1, '41.0431', '29.0075', 1, 1, 3),
(1767612600000, 4, 1767612600000, 'Rossmann Kadıköy', 4, 'REBUL', 11, 'REBUL Limon Kolonyası 250 ml', 9, 20, 0, '0', 1, 'personel', 1, '', '2026-01-05', '14:30:00', 1, '40.9880', '29.0290', 1, 2, 7),
(1767612600001, 4, 1767612600000, 'Rossmann Kadıköy', 4, 'REBUL', 11, 'REBUL Lavanta Kolonyası 250 ml', 10, 0, 12, '0', 0, 'personel', 1, '', '2026-01-05', '14:30:00', 1, '40.9880', '29.0290', 1, 2, 7),
(1767686700000, 6, 1767686700000, 'Migros Üsküdar', 6, 'UNIVITA', 1, 'UNIVITA C Vitamini 1000 mg', 1, 8, 0, '0', 1, 'Ayşe Kaya', 2, '', '2026-01-06', '11:05:00', 1, '41.0260', '29.0150', 1, 2, 2),
(1767686700001, 6, 1767686700000, 'Migros Üsküdar', 6, 'UNIVITA', 1, 'UNIVITA Magnezyum 60 Tablet', 2, 0, 6, '0', 0, 'Ayşe Kaya', 2, '', '2026-01-06', '11:05:00', 1, '41.0260', '29.0150', 1, 2, 2),
(1767686700002, 6, 1767686700000, 'Migros Üsküdar', 6, 'UNIVITA', 1, 'UNIVITA Omega 3 Balık Yağı', 3, 3, 3, '0', 1, 'Ayşe Kaya', 2, '', '2026-01-06', '11:05:00', 1, '41.0260', '29.0150', 1, 2, 2),
(1770705900000, 2, 1770705900000, 'Watsons Nişantaşı', 2, 'BEEO', 2, 'BEEO Propolis Sprey 30 ml', 4, 7, 0, '0', 1, 'personel', 1, '', '2026-02-10', '09:45:00', 1, '41.0513', '28.9946', 1, 1, 8),
(1770705900001, 2, 1770705900000, 'Watsons Nişantaşı', 2, 'BEEO', 2, 'BEEO Arı Sütü Bal Karışımı', 5, 2, 4, '0', 1, 'personel', 1, '', '2026-02-10', '09:45:00', 1, '41.0513', '28.9946', 1, 1, 8),
(1770729600000, 5, 1770729600000, 'Macro Center Ataşehir', 5, 'UNIVITA', 1, 'UNIVITA C Vitamini 1000 mg', 1, 15, 0, '0', 1, 'Ayşe Kaya', 2, '', '2026-02-10', '16:20:00', 1, '40.9920', '29.1240', 1, 2, 5),
(1770729600001, 5, 1770729600000, 'Macro Center Ataşehir', 5, 'UNIVITA', 1, 'UNIVITA Magnezyum 60 Tablet', 2, 6, 0, '0', 1, 'Ayşe Kaya', 2, '', '2026-02-10', '16:20:00', 1, '40.9920', '29.1240', 1, 2, 5),
(1770729600002, 5, 1770729600000, 'Macro Center Ataşehir', 5, 'UNIVITA', 1, 'UNIVITA Omega 3 Balık Yağı', 3, 0, 8, '0', 0, 'Ayşe Kaya', 2, 'Sipariş verildi', '2026-02-10', '16:20:00', 1, '40.9920', '29.1240', 1, 2, 5),
(1772446200000, 7, 1772446200000, 'Migros Çankaya', 7, 'UNIVITA', 1, 'UNIVITA C Vitamini 1000 mg', 1, 4, 6, '0', 1, 'personel', 1, '', '2026-03-02', '13:10:00', 1, '39.9040', '32.8600', 1, 3, 4),
(1772446200001, 7, 1772446200000, 'Migros Çankaya', 7, 'UNIVITA', 1, 'UNIVITA Magnezyum 60 Tablet', 2, 0, 10, '0', 0, 'personel', 1, '', '2026-03-02', '13:10:00', 1, '39.9040', '32.8600', 1, 3, 4),
(1772446200002, 7, 1772446200000, 'Migros Çankaya', 7, 'UNIVITA', 1, 'UNIVITA Omega 3 Balık Yağı', 3, 9, 0, '0', 1, 'personel', 1, '', '2026-03-02', '13:10:00', 1, '39.9040', '32.8600', 1, 3, 4);
INSERT INTO pictures(uniq, date, image, company_id, region_id, sta_id, sta_name, mag_gr, user_name, user_id) VALUES
(1767597300000, '2026-01-05', 'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAGklEQVR4XmN4ammKFTFgCpEtIdfxFCuiogQAeOZbwaDVN+YAAAAASUVORK5CYII=', 1, 1, 1, 'Migros Beşiktaş', 3, 'personel', 1),
(1767597300000, '2026-01-05', 'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAGklEQVR4XmN4ammKFTFgCpEtIdfxFCuiogQAeOZbwaDVN+YAAAAASUVORK5CYII=', 1, 1, 1, 'Migros Beşiktaş', 3, 'personel', 1),
(1767612600000, '2026-01-05', 'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAGklEQVR4XmN4ammKFTFgCpEtIdfxFCuiogQAeOZbwaDVN+YAAAAASUVORK5CYII=', 1, 1, 4, 'Rossmann Kadıköy', 7, 'personel', 1),
(1767686700000, '2026-01-06', 'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAGklEQVR4XmN4ammKFTFgCpEtIdfxFCuiogQAeOZbwaDVN+YAAAAASUVORK5CYII=', 1, 2, 6, 'Migros Üsküdar', 2, 'Ayşe Kaya', 2),
(1770729600000, '2026-02-10', 'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAGklEQVR4XmN4ammKFTFgCpEtIdfxFCuiogQAeOZbwaDVN+YAAAAASUVORK5CYII=', 1, 2, 5, 'Macro Center Ataşehir', 5, 'Ayşe Kaya', 2),
(1772446200000, '2026-03-02', 'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAGklEQVR4XmN4ammKFTFgCpEtIdfxFCuiogQAeOZbwaDVN+YAAAAASUVORK5CYII=', 1, 1, 7, 'Migros Çankaya', 4, 'personel', 1);
INSERT INTO hata(brand, brand_id, product, product_id, user, user_id, sta_name, sta_id, company_id, msg, date, type, img_1, img_2) VALUES
('UNIVITA', 1, 'UNIVITA C Vitamini 1000 mg', 1, 'personel', 1, 'Migros Beşiktaş', 1, 1, 'Raf etiketi eksik, fiyat görünmüyor.', '2026-01-05', 0, '', ''),
('REBUL', 11, 'Genel', 0, 'personel', 1, 'Rossmann Kadıköy', 4, 1, 'Ürünler depoda bekliyor, rafa çıkarılmamış.', '2026-01-05', 1, '', ''),
('UNIVITA', 1, 'UNIVITA Omega 3 Balık Yağı', 3, 'Ayşe Kaya', 2, 'Macro Center Ataşehir', 5, 1, 'Stok tükendi, sipariş verildi.', '2026-02-10', 0, '', '');
